// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.nbt;

public class IntArrayTag implements Tag {
    final int[] values;

    public IntArrayTag(int[] values) { this.values = values.clone(); }
    public int typeId() { return 11; }
}
