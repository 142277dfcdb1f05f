/*
 * Keeps companies in memory in one static map keyed by company name, each with a private password,
 * a public balance and a list of members holding name, uuid string, rank and salary. Static
 * methods create and check companies and add, re-pay or remove members; the member methods expect
 * the company to exist.
 */
package com.example.examplemod.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CompanyManager {
    public enum Rank { INHABER, MITARBEITER }
    public record Member(String name, String uuid, Rank rank, double salary) {}
    private static final Map<String, Company> companies = new HashMap<>();

    public static class Company {
        private final String password;
        public double balance;
        public final List<Member> members = new ArrayList<>();

        Company(String password) { this.password = password; }

        /**
         * Uuids are stored as strings, so the UUID is compared through toString; only a member
         * with rank INHABER counts.
         */
        public boolean isInhaber(UUID uuid) {
            return members.stream().anyMatch(m -> m.uuid().equals(uuid.toString()) && m.rank() == Rank.INHABER);
        }
    }

    /**
     * A company already under this name is replaced with its members and balance, and the owner
     * joins as INHABER with salary 0.
     */
    public static void createCompany(String name, String password, String ownerName, String ownerUuid) {
        companies.put(name, new Company(password));
        addMember(name, ownerName, ownerUuid, Rank.INHABER, 0);
    }

    public static boolean authenticate(String name, String password) {
        Company company = companies.get(name);
        // An unknown name gives false, and so does a null password.
        return company != null && company.password.equals(password);
    }

    public static Company getCompany(String name) { return companies.get(name); }

    public static void addMember(String company, String name, String uuid, Rank rank, double salary) {
        // An unknown company throws NullPointerException; adding the same uuid twice leaves two
        // entries.
        companies.get(company).members.add(new Member(name, uuid, rank, salary));
    }

    public static void setSalary(String company, String uuid, double salary) {
        // Records are immutable, so each match is rebuilt with the new salary, keeping name and
        // rank; every entry with that uuid changes, none if absent.
        companies.get(company).members.replaceAll(m -> m.uuid().equals(uuid) ? new Member(m.name(), uuid, m.rank(), salary) : m);
    }

    public static void removeMember(String company, String uuid) {
        companies.get(company).members.removeIf(m -> m.uuid().equals(uuid));
    }
}
