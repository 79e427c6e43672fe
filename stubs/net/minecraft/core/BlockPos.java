// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); }
    public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }
    public BlockPos m_7949_() { return this; }
    public String m_123344_() { return x + ", " + y + ", " + z; }
}
