// Stand-in for Minecraft: no network here.
package net.minecraft.network;

public class FriendlyByteBuf {}
