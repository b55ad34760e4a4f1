// Stand-in for Minecraft.
package net.minecraft.client;

public class Options {
    public String f_92075_ = "en_us";
}
