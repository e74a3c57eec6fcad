/*
 * Base class for the tests. A static block loads the mod once and registers four mob types under
 * their ids. Each test instance gets a fresh level, a ServerPlayer in it and the registered cryo
 * cell item. Helpers spawn mobs, put a stack in the main hand and post an entity-interact event,
 * right-click a block, and read the key or text of components.
 */
package com.torlevik.cryocells;

import java.util.*;
import com.torlevik.cryocells.registry.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/** The mod loaded as a client, the tests' mob types, and a level with a player. */
class TestWorld {
    /**
     * Each type is registered below under an id, which is how the cell stores and resolves it.
     */
    static final EntityType<Mob> PIG = new EntityType<>(Mob::new, 0.9F, 0.9F);
    static final EntityType<WaterAnimal> COD = new EntityType<>(WaterAnimal::new, 0.5F, 0.3F);
    static final EntityType<Mob> WITHER = new EntityType<>(Mob::new, 0.9F, 3.5F);
    static final EntityType<Mob> BEAR = new EntityType<>(Mob::new, 1.4F, 1.4F);

    static {
        try {
            ModLoader.load(true);
        } catch (Exception e) {
            // A failed load stops this class from initialising, so every test that extends it
            // fails.
            throw new ExceptionInInitializerError(e);
        }
        // The bear is the only type registered outside the minecraft namespace.
        Map.of("minecraft:pig", PIG, "minecraft:cod", COD, "minecraft:wither", WITHER, "mocreatures:bear", BEAR)
                .forEach((id, type) -> ForgeRegistries.ENTITY_TYPES.register(ResourceLocation.m_135820_(id), type));
    }

    /**
     * JUnit makes a new instance for each test method, so each test starts with its own level and
     * player.
     */
    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level);
    final Item cell = ModItems.CRYO_CELL.get();

    <T extends Mob> T spawn(EntityType<T> type) {
        // The mob is added to the level so that a capture can remove it and tests can see it in
        // level.entities.
        T mob = type.m_20615_(level);
        level.m_7967_(mob);
        return mob;
    }

    ItemStack hand() {
        return player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    /** The player clicks the target with this stack in hand; true when the event was cancelled. */
    boolean interact(ItemStack held, Entity target) {
        // The stack is put in the main hand before posting, so the handler sees it as held.
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
    }

    InteractionResult rightClick(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        // The hit result is passed as null.
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
    }

    String message() {
        // This assumes the action bar holds a translatable component under the cryo cell prefix. A
        // literal one has a null key and throws.
        return key(player.actionBar).substring("item.cryocells.cryo_cell.".length());
    }

    static String key(Object component) {
        return ((MutableComponent) component).translate;
    }

    static String text(Object component) {
        return ((MutableComponent) component).text;
    }
}
