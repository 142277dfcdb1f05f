/*
 * Runs the example host on a scripted list of player commands and checks the printed output. Each
 * script line is player, action, company, name, uuid and amount, with dashes as placeholders; the
 * host prints chat lines and the synced company after each command.
 */
package com.example.examplemod;

import static org.junit.Assert.assertTrue;
import java.io.*;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class CompanyJobsTest {
    @Test
    public void jobsThroughTheHost() {
        // Built the same way the host derives a player's UUID from the name, so this matches Bob's
        // member entry.
        String bob = UUID.nameUUIDFromBytes("Bob".getBytes()).toString();
        String in = "Bob LOGIN Acme falsch - -\nAnna LOGIN Acme geheim - -\nAnna ADD_MEMBER Acme Carl - -\n"
                + "Anna ADD_MEMBER Acme Bob - -\nBob SET_SALARY Acme - B 9\nAnna SET_SALARY Acme - B 250\n"
                + "Anna REMOVE_MEMBER Acme - B -";
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Each "B " becomes Bob's uuid, filling the uuid column of the last four commands.
        System.setIn(new ByteArrayInputStream(in.replace("B ", bob + " ").getBytes()));
        System.setOut(new PrintStream(buf));
        // Arguments are company name, password and owner name, so Acme owned by Anna exists before
        // the script runs.
        MinecraftServer.main(new String[] {"Acme", "geheim", "Anna"});
        // Chat lines and company dumps share the output, so each index below depends on how many
        // lines every earlier command prints.
        String[] out = buf.toString().split("\n");
        assertTrue(out[0].contains("=ERROR, balance=0.0, members=[]"));
        assertTrue(out[1].contains("=Acme, balance=0.0, members=[Member[name=Anna, uuid="));
        assertTrue(out[2].endsWith("Spieler nicht gefunden!"));
        assertTrue(out[5].contains("name=Bob, uuid=" + bob + ", rank=MITARBEITER, salary=0.0"));
        assertTrue(out[6].endsWith("Keine Berechtigung!"));
        assertTrue(out[9].contains("salary=250.0"));
        assertTrue(out[11].contains("Anna") && !out[11].contains("Bob"));
    }
}
