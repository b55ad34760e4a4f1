// Stand-in for Forge.
package net.minecraftforge.client.model.geometry;

public interface IGeometryBakingContext {}
