/*
 * Tests the cryo cell item. Capture is driven by posting an entity-interact event, and release by
 * calling the item's use-on-block method on a floor block. Results are read from the hand stack's
 * tag, the level's entity list, the player's action-bar key and the item's tooltip lines. It
 * covers a stack splitting off one filled cell, refused targets, where released mobs appear, and
 * failed releases that keep the mob stored.
 */
package com.torlevik.cryocells;

import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import com.torlevik.cryocells.item.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class CryoCellItemTest extends TestWorld {
    /**
     * Released mobs are expected one block above this floor block, at y 65, when its top face is
     * clicked.
     */
    private final BlockPos floor = new BlockPos(0, 64, 0);

    private Mob namedPig() {
        Mob pig = spawn(PIG);
        // The name and health of 5 are checked again after release, to show that stored data
        // survives the round trip.
        pig.setCustomName(Component.m_237113_("Bob"));
        pig.setHealth(5.0F);
        return pig;
    }

    private InteractionResult useOnFloor(Direction face) {
        return cell.m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, hand(), floor, face));
    }

    /** Each tooltip line as its key and its argument's key or text. */
    private List<String> tooltip() {
        List<Component> lines = new ArrayList<>();
        // The tooltip flag is passed as null.
        cell.m_7373_(hand(), level, lines, null);
        return lines.stream().map(line -> {
            // Each line must be a translatable component with at least one argument, because with
            // is null for a component built without arguments.
            Object arg = ((MutableComponent) line).with.get(0);
            return key(line) + " " + (key(arg) != null ? key(arg) : text(arg));
        }).toList();
    }

    private Entity lastEntity() {
        // This is the entity added last, whether it is a spawned mob, a released mob or a dropped
        // item.
        return level.entities.get(level.entities.size() - 1);
    }

    @Test
    void captureStoresTheMobAndItsTooltip() {
        Mob pig = namedPig();
        Mob rider = spawn(PIG);
        rider.startRiding(pig);
        assertTrue(interact(new ItemStack(cell), pig));
        // Only the rider is left, because the pig was removed. The next line checks that m_20159_
        // is false for the rider.
        assertEquals(List.of(rider), level.entities);
        assertFalse(rider.m_20159_());
        assertEquals("minecraft:pig", hand().m_41783_().m_128461_(CryoCellItem.KEY_ENTITY_TYPE));
        assertEquals("capture_success", message());
        assertEquals(List.of("item.cryocells.cryo_cell.tooltip_name Bob", "item.cryocells.cryo_cell.tooltip_mob entity.minecraft.pig"), tooltip());
    }

    @Test
    void captureFromAStackFillsOneCellForTheInventoryOrTheGround() {
        // From a stack of 3, one cell is filled and the hand keeps 2 empty ones. The filled cell
        // ends up in inventory slot 0.
        assertTrue(interact(new ItemStack(cell, 3), spawn(PIG)));
        assertEquals(2, hand().m_41613_());
        assertFalse(CryoCellItem.hasStoredEntity(hand()));
        assertTrue(CryoCellItem.hasStoredEntity(player.m_150109_().m_8020_(0)));
        // Every one of the 36 slots gets a full stack of cells, so the next filled cell has to go
        // on the ground as an item entity.
        for (int slot = 0; slot < 36; slot++) {
            player.m_150109_().m_6836_(slot, new ItemStack(cell, 64));
        }
        assertTrue(interact(hand(), spawn(PIG)));
        assertEquals(1, hand().m_41613_());
        assertTrue(CryoCellItem.hasStoredEntity(((ItemEntity) lastEntity()).getItem()));
    }

    @Test
    void captureRefusals() {
        // The interact helper returns false when the event is not cancelled, that is, when capture
        // was refused.
        assertFalse(interact(new ItemStack(cell), new Player(level)));
        assertEquals("capture_player", message());
        Mob wither = spawn(WITHER);
        assertFalse(interact(hand(), wither));
        assertEquals("capture_blacklisted", message());
        Mob bear = spawn(BEAR);
        assertFalse(interact(hand(), bear));
        Mob pig = spawn(PIG);
        player.shiftKeyDown = true;
        // With sneaking on, the bear is taken. The hand's single cell then holds the bear, and the
        // pig is refused.
        assertTrue(interact(hand(), bear));
        assertFalse(interact(hand(), pig));
        // The wither and the pig are still in the level, while the bear is gone.
        assertEquals(List.of(wither, pig), level.entities);
    }

    @Test
    void releaseRestoresTheMobBesideTheClickedFace() {
        Mob pig = namedPig();
        interact(new ItemStack(cell), pig);
        // Clicking the top face of (0, 64, 0) puts the mob at (0.5, 65.01, 0.5): the centre of the
        // block above, lifted by 0.01.
        assertEquals(InteractionResult.SUCCESS, useOnFloor(Direction.UP));
        Mob released = (Mob) lastEntity();
        assertEquals(0.0, released.m_20275_(0.5, 65.01, 0.5), 1e-9);
        assertEquals(5.0F, released.getHealth());
        assertEquals("Bob", text(released.getCustomName()));
        // The released mob gets a new UUID rather than the captured pig's.
        assertNotEquals(pig.getUUID(), released.getUUID());
        // An emptied cell has no tag at all, not an empty one.
        assertNull(hand().m_41783_());
        assertEquals("release_success", message());

        interact(new ItemStack(cell), spawn(COD));
        // The water goes at (2, 64, -1), two blocks east and one north of the floor.
        level.setBlock(floor.m_7918_(2, 0, -1), Blocks.WATER.m_49966_());
        assertEquals(InteractionResult.SUCCESS, useOnFloor(Direction.UP));
        // The cod appears at the bottom centre of that water block, 64.01 high, and not above the
        // clicked face.
        assertEquals(0.0, lastEntity().m_20275_(2.5, 64.01, -0.5), 1e-9);
    }

    @Test
    void failedReleasesKeepTheMobInTheCell() {
        interact(new ItemStack(cell), spawn(COD));
        // With no water placed, the cod cannot be released. The cell keeps it and the result is
        // FAIL.
        assertEquals(InteractionResult.FAIL, useOnFloor(Direction.UP));
        assertEquals("no_water_space", message());
        assertTrue(CryoCellItem.hasStoredEntity(hand()));

        // A new cell replaces the hand stack, so the cod's cell is discarded.
        interact(new ItemStack(cell), spawn(PIG));
        // Stone fills (0, 65, 0), the spot above the clicked face.
        level.setBlock(floor.m_7494_(), Blocks.STONE.m_49966_());
        assertEquals(InteractionResult.FAIL, useOnFloor(Direction.UP));
        assertEquals("no_room", message());

        // Rewriting the stored type to an id that is not registered gives invalid_type, even on a
        // side face.
        hand().m_41783_().m_128359_(CryoCellItem.KEY_ENTITY_TYPE, "minecraft:removed_mob");
        assertEquals(InteractionResult.FAIL, useOnFloor(Direction.NORTH));
        assertEquals("invalid_type", message());
        assertTrue(level.entities.isEmpty());
        // With the type id broken and no custom name, the tooltip is a single line that still
        // names a pig.
        assertEquals(List.of("item.cryocells.cryo_cell.tooltip entity.minecraft.pig"), tooltip());
    }
}
