/*
 * Stores one living entity in an item stack's tag and spawns it back later. Capture, through
 * tryCapture, serializes the target into four root-tag keys and discards it. Release, through
 * useOn on a clicked block, rebuilds the entity from the stored type id and stripped-down data,
 * finds a spot with room, and adds it to the level. hasStoredEntity is the filled or empty test
 * that both paths and the tooltip rely on, and every refusal is reported on the player's action
 * bar.
 */
package com.torlevik.cryocells.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class CryoCellItem extends Item {
    /**
     * Entity types in this tag are refused by tryCapture before any stack or entity is changed.
     */
    public static final TagKey<EntityType<?>> CAPTURE_BLACKLIST = TagKey.m_203882_(
            ForgeRegistries.ENTITY_TYPES.getRegistryKey(),
            new ResourceLocation("cryocells", "capture_blacklist"));

    /**
     * These keys sit directly in the stack's root tag, and clearStoredEntity removes exactly these
     * four, so any other data on the cell survives a release.
     */
    public static final String KEY_HAS_ENTITY = "has_entity";
    public static final String KEY_ENTITY_TYPE = "entity_type";
    public static final String KEY_ENTITY_DATA = "entity_data";
    public static final String KEY_ENTITY_NAME = "entity_name";

    private static final String MOCREATURES_NAMESPACE = "mocreatures";
    /**
     * Heights tried at each ring position, in order: the base level first, then one block up and
     * down, then two.
     */
    private static final int[] VERTICAL_OFFSETS = {0, 1, -1, 2, -2};

    public CryoCellItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Always passes, so entity captures go through tryCapture rather than this item hook.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // An empty cell passes, which lets other block interactions proceed. The client answers
        // SUCCESS without releasing, and the actual release happens on the server.
        ItemStack stack = context.m_43722_();
        if (!hasStoredEntity(stack)) {
            return InteractionResult.PASS;
        }

        Level level = context.m_43725_();
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        Player player = context.m_43723_();
        // Release moves items in the player's inventory and sends them messages, so a use with no
        // player fails.
        if (player == null) {
            return InteractionResult.FAIL;
        }

        InteractionResult result = tryRelease(player, context.m_43724_(), stack, level, context.m_8083_(), context.m_43719_());
        // Any result that does not consume the action is turned into FAIL, so clicking a filled
        // cell on a block never falls through to other handling.
        return result.m_19077_() ? result : InteractionResult.FAIL;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // An aqua line for a custom name appears only when the stored data holds a string
        // CustomName. The mob line prefers the type's current registry name and falls back to the
        // display-name JSON saved at capture when the type no longer resolves.
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128471_(KEY_HAS_ENTITY)) {
            return;
        }

        CompoundTag entityData = tag.m_128469_(KEY_ENTITY_DATA);
        Component customName = getStoredCustomName(entityData);
        Component mobName = getStoredMobName(tag);
        if (customName != null) {
            tooltip.add(Component.m_237110_("item.cryocells.cryo_cell.tooltip_name", customName)
                    .m_130940_(ChatFormatting.AQUA));
        }
        if (mobName != null) {
            tooltip.add(Component.m_237110_("item.cryocells.cryo_cell.tooltip_mob", mobName)
                    .m_130940_(ChatFormatting.WHITE));
        } else if (tag.m_128441_(KEY_ENTITY_NAME)) {
            tooltip.add(Component.m_237110_("item.cryocells.cryo_cell.tooltip", Component.Serializer.m_130701_(tag.m_128461_(KEY_ENTITY_NAME)))
                    .m_130940_(ChatFormatting.WHITE));
        }
    }

    public static boolean hasStoredEntity(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(KEY_HAS_ENTITY);
    }

    public static InteractionResult tryCapture(Player player, InteractionHand hand, ItemStack stack, LivingEntity target) {
        // The client reports SUCCESS so the event can be cancelled there, and only the server
        // captures. Refusals are checked in order: players, blacklisted types, then an already
        // filled cell.
        if (player.m_9236_().f_46443_) {
            return InteractionResult.SUCCESS;
        }
        if (target instanceof Player) {
            sendActionBar(player, Component.m_237115_("item.cryocells.cryo_cell.capture_player"), ChatFormatting.RED);
            return InteractionResult.FAIL;
        }
        if (target.m_6095_().m_204039_(CAPTURE_BLACKLIST)) {
            sendActionBar(player, Component.m_237115_("item.cryocells.cryo_cell.capture_blacklisted"), ChatFormatting.RED);
            return InteractionResult.FAIL;
        }
        if (hasStoredEntity(stack)) {
            return InteractionResult.FAIL;
        }

        // A cell taken from a larger stack is filled as a copy of count 1. For example, holding 4
        // leaves 3 empty cells in the hand, and the filled one goes to the inventory or is dropped
        // if the inventory is full. A single cell is filled in place.
        boolean splitStack = stack.m_41613_() > 1;
        ItemStack filledStack = splitStack ? stack.m_41777_() : stack;
        if (splitStack) {
            filledStack.m_41764_(1);
        }

        CompoundTag filledTag = filledStack.m_41784_();
        // The target leaves any vehicle and drops its passengers before it is serialized, so no
        // riding links are saved with it.
        if (target.m_20159_()) {
            target.m_8127_();
        }
        target.m_20153_();

        ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
        if (entityId == null) {
            return InteractionResult.FAIL;
        }

        filledTag.m_128359_(KEY_ENTITY_TYPE, entityId.toString());
        // The full serialized data, including UUID and position, is kept here, and
        // sanitizeEntityData strips those fields only when the entity is released.
        filledTag.m_128365_(KEY_ENTITY_DATA, target.serializeNBT());
        filledTag.m_128359_(KEY_ENTITY_NAME, Component.Serializer.m_130703_(target.m_5446_()));
        filledTag.m_128379_(KEY_HAS_ENTITY, true);

        // Removal is confirmed afterward. If the entity is still present, the stored keys are
        // rolled back and the capture fails, so the cell never holds a copy of a live entity.
        target.m_142687_(Entity.RemovalReason.DISCARDED);
        if (!target.m_213877_()) {
            clearStoredEntity(filledTag);
            sendActionBar(player, Component.m_237115_("item.cryocells.cryo_cell.capture_blocked"), ChatFormatting.RED);
            return InteractionResult.FAIL;
        }

        if (splitStack) {
            stack.m_41774_(1);
            if (!player.m_150109_().m_36054_(filledStack)) {
                player.m_36176_(filledStack, false);
            }
        } else {
            player.m_21008_(hand, filledStack);
        }

        // Marks the inventory changed so the new or altered stack is sent to the client.
        player.m_150109_().m_6596_();
        sendActionBar(player, Component.m_237110_("item.cryocells.cryo_cell.capture_success", target.m_5446_()), ChatFormatting.AQUA);
        return InteractionResult.SUCCESS;
    }

    /**
     * The entity spawns in the block next to the clicked face, or in the block above when no face
     * is given. A copy of the stored data is what gets sanitized, so the cell keeps its contents
     * until spawning succeeds.
     */
    public static InteractionResult tryRelease(Player player, InteractionHand hand, ItemStack stack, Level level, BlockPos clickedPos, @Nullable Direction face) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128471_(KEY_HAS_ENTITY)) {
            return InteractionResult.PASS;
        }

        ResourceLocation entityId = ResourceLocation.m_135820_(tag.m_128461_(KEY_ENTITY_TYPE));
        // A malformed stored id and an id that does not resolve to a type both report
        // invalid_type.
        if (entityId == null) {
            sendActionBar(player, Component.m_237115_("item.cryocells.cryo_cell.invalid_type"), ChatFormatting.RED);
            return InteractionResult.FAIL;
        }

        EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
        if (entityType == null) {
            sendActionBar(player, Component.m_237115_("item.cryocells.cryo_cell.invalid_type"), ChatFormatting.RED);
            return InteractionResult.FAIL;
        }

        BlockPos basePos = face == null ? clickedPos.m_7494_() : clickedPos.m_121945_(face);
        CompoundTag entityData = sanitizeEntityData(tag.m_128469_(KEY_ENTITY_DATA).m_6426_());
        Entity entity;

        // Aquatic types search nearby water for a free spot. Any other type is tried only at the
        // base position, and only if it collides with nothing there.
        if (isAquaticEntity(level, entityType, entityId)) {
            entity = findValidAquaticRelease(level, entityType, entityData, basePos);
            if (entity == null) {
                sendActionBar(player, Component.m_237115_("item.cryocells.cryo_cell.no_water_space"), ChatFormatting.RED);
                return InteractionResult.FAIL;
            }
        } else {
            entity = createLoadedEntity(level, entityType, entityData, basePos);
            if (entity == null) {
                sendActionBar(player, Component.m_237115_("item.cryocells.cryo_cell.invalid_restore"), ChatFormatting.RED);
                return InteractionResult.FAIL;
            }
            if (!level.m_45756_(entity, entity.m_20191_())) {
                sendActionBar(player, Component.m_237115_("item.cryocells.cryo_cell.no_room"), ChatFormatting.RED);
                return InteractionResult.FAIL;
            }
        }

        // The level can refuse the entity. The stored keys have not been cleared yet, so the cell
        // stays filled.
        if (!level.m_7967_(entity)) {
            sendActionBar(player, Component.m_237115_("item.cryocells.cryo_cell.no_room"), ChatFormatting.RED);
            return InteractionResult.FAIL;
        }

        // When the cell tag holds nothing else, it is dropped entirely, so the emptied cell is
        // tagless again.
        clearStoredEntity(tag);
        if (tag.m_128456_()) {
            stack.m_41751_(null);
        }
        if (entity instanceof Mob mob) {
            // Mobs play their ambient sound when released.
            mob.m_8032_();
        }

        player.m_150109_().m_6596_();
        sendActionBar(player, Component.m_237110_("item.cryocells.cryo_cell.release_success", entity.m_5446_()), ChatFormatting.AQUA);
        return InteractionResult.SUCCESS;
    }

    /**
     * A throwaway entity is created only to test its class, and the hybrid-aquatic namespace also
     * counts as aquatic. A type that cannot be created counts as non-aquatic, and
     * createLoadedEntity then fails too, which reports invalid_restore.
     */
    private static boolean isAquaticEntity(Level level, EntityType<?> entityType, ResourceLocation entityId) {
        Entity entity = entityType.m_20615_(level);
        if (entity == null) {
            return false;
        }
        return entity instanceof WaterAnimal || "hybrid-aquatic".equals(entityId.m_135827_());
    }

    @Nullable
    private static Entity findValidAquaticRelease(Level level, EntityType<?> entityType, CompoundTag entityData, BlockPos basePos) {
        // Searches rings of radius 0 to 2, and each ring tries every height before the next ring,
        // which covers a 5×5×5 cube. Radius 0 gives 5 positions, radius 1 gives 8×5 = 40 and
        // radius 2 gives 16×5 = 80, for 125 in total. The first water block where the entity
        // collides with nothing wins.
        for (int radius = 0; radius <= 2; radius++) {
            for (int yOffset : VERTICAL_OFFSETS) {
                for (int x = -radius; x <= radius; x++) {
                    for (int z = -radius; z <= radius; z++) {
                        // Only the outer ring of the current radius is checked
                        if (radius > 0 && Math.max(Math.abs(x), Math.abs(z)) != radius) {
                            continue;
                        }
                        BlockPos attemptPos = basePos.m_7918_(x, yOffset, z);
                        if (!level.m_6425_(attemptPos).m_205070_(FluidTags.f_13131_)) {
                            continue;
                        }

                        // A fresh entity is built for each candidate position, and rejected ones
                        // are never added to the level.
                        Entity entity = createLoadedEntity(level, entityType, entityData, attemptPos);
                        if (entity == null) {
                            continue;
                        }
                        if (level.m_45756_(entity, entity.m_20191_())) {
                            return entity;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    private static Entity createLoadedEntity(Level level, EntityType<?> entityType, CompoundTag entityData, BlockPos pos) {
        Entity entity = entityType.m_20615_(level);
        if (entity == null) {
            return null;
        }
        // The entity is placed at the block's horizontal centre, 0.01 above its floor, so (10, 64,
        // -3) becomes (10.5, 64.01, -2.5). It keeps whatever yaw and pitch it has after loading,
        // and the saved Rotation has already been stripped.
        entity.m_20258_(entityData.m_6426_());
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.01, pos.m_123343_() + 0.5,
                entity.m_146908_(), entity.m_146909_());
        return entity;
    }

    private static CompoundTag sanitizeEntityData(CompoundTag entityData) {
        // Drops fields tied to the old instance and place. The UUID goes so the entity keeps the
        // UUID it received when created, and position, motion and rotation are replaced by the
        // release point. Links to passengers and leashes are removed as well. The tag is changed
        // in place and returned, which is why tryRelease passes a copy.
        entityData.m_128473_("UUID");
        entityData.m_128473_("Pos");
        entityData.m_128473_("Motion");
        entityData.m_128473_("Rotation");
        entityData.m_128473_("Passengers");
        entityData.m_128473_("Leash");
        entityData.m_128473_("SleepingX");
        entityData.m_128473_("SleepingY");
        entityData.m_128473_("SleepingZ");
        entityData.m_128473_("OnGround");
        entityData.m_128473_("PortalCooldown");
        return entityData;
    }

    private static void clearStoredEntity(CompoundTag tag) {
        tag.m_128473_(KEY_HAS_ENTITY);
        tag.m_128473_(KEY_ENTITY_TYPE);
        tag.m_128473_(KEY_ENTITY_DATA);
        tag.m_128473_(KEY_ENTITY_NAME);
    }

    @Nullable
    private static Component getStoredCustomName(CompoundTag entityData) {
        // Tag type 8 is an NBT string. The name is parsed as component JSON, and if parsing yields
        // null the raw text is shown as-is.
        if (!entityData.m_128425_("CustomName", 8)) {
            return null;
        }
        String rawName = entityData.m_128461_("CustomName");
        if (rawName.isBlank()) {
            return null;
        }

        Component parsed = Component.Serializer.m_130701_(rawName);
        return parsed != null ? parsed : Component.m_237113_(rawName);
    }

    @Nullable
    private static Component getStoredMobName(CompoundTag rootTag) {
        // Returns null when the stored id is malformed or no longer resolves to a type, and the
        // tooltip then uses its fallback line.
        ResourceLocation entityId = ResourceLocation.m_135820_(rootTag.m_128461_(KEY_ENTITY_TYPE));
        if (entityId == null) {
            return null;
        }
        EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
        return entityType != null ? entityType.m_20676_() : null;
    }

    public static boolean isMoCreaturesEntity(LivingEntity entity) {
        // The entity-interact handler uses this to require sneaking for these mobs.
        ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        return entityId != null && MOCREATURES_NAMESPACE.equals(entityId.m_135827_());
    }

    private static void sendActionBar(Player player, Component text, ChatFormatting color) {
        // Colours a copy, so the caller's component is left unchanged, and shows it on the action
        // bar instead of in chat.
        player.m_5661_(text.m_6881_().m_130940_(color), true);
    }
}
