// Minecraft/Forge stand-in.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.*;

public class FriendlyByteBuf {
    private final Deque<Integer> data = new ArrayDeque<>();

    /**
     * Queues three ints instead of Minecraft's single packed long.
     */
    public void writeBlockPos(BlockPos pos) { data.addAll(List.of(pos.x(), pos.y(), pos.z())); }
    public BlockPos m_130135_() { return new BlockPos(data.remove(), data.remove(), data.remove()); }
}
