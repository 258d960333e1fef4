// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
    public Supplier<ItemStack> icon;
    private BiConsumer<Object, Output> generator;
    public interface Output { void m_246326_(Item item); }
    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    /**
     * Ignores tabs, so order isn't kept; Forge places this tab after them.
     */
    public CreativeModeTab withTabsBefore(ResourceKey<?>... tabs) { return this; }
    public CreativeModeTab m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
    public CreativeModeTab m_257501_(BiConsumer<Object, Output> generator) { this.generator = generator; return this; }
    public CreativeModeTab m_257652_() { return this; }
    public List<Item> displayItems() { List<Item> items = new ArrayList<>(); generator.accept(null, items::add); return items; }
}
