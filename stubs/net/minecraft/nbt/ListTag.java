// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public int typeId() { return 9; }

    public int[] m_128767_(int i) {
        return get(i) instanceof IntArrayTag tag ? tag.values.clone() : new int[0];
    }
}
