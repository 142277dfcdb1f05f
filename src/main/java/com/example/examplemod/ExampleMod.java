/*
 * Mod entry point; constructing it registers the network packets, which must happen before any
 * packet is sent.
 */
package com.example.examplemod;

import com.example.examplemod.network.NetworkHandler;

import net.minecraftforge.fml.common.Mod;

@Mod("examplemod")
public class ExampleMod {
    public ExampleMod() {
        NetworkHandler.register();
    }
}
