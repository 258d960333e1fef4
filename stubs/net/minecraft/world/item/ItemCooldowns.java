// Stand-in.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    public final Map<Item, Integer> ticks = new HashMap<>();
    /**
     * Stores the length but never counts it down, unlike Minecraft, where cooldowns expire.
     */
    public void m_41524_(Item item, int ticks) { this.ticks.put(item, ticks); }
}
