/*
 * Runs before other handlers on each player right-click of an entity, and passes the click to
 * CryoCellItem.tryCapture when the held item is an empty cryo cell and the target is a living
 * entity. When the capture consumes the action, the event is cancelled, so the target's own
 * interaction does not also run.
 */
package com.torlevik.cryocells.event;

import com.torlevik.cryocells.item.CryoCellItem;
import com.torlevik.cryocells.registry.ModItems;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cryocells", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class MoCreaturesCaptureHandler {
    private MoCreaturesCaptureHandler() {
    }

    /**
     * Highest priority puts this ahead of lower-priority handlers, so cancelling here keeps them
     * from acting on the same click.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        ItemStack stack = event.getItemStack();
        if (!stack.m_150930_(ModItems.CRYO_CELL.get())) {
            return;
        }
        if (!(event.getTarget() instanceof LivingEntity living) || CryoCellItem.hasStoredEntity(stack)) {
            return;
        }

        // Mo' Creatures mobs are only captured while sneaking
        if (CryoCellItem.isMoCreaturesEntity(living) && !event.getEntity().m_6144_()) {
            return;
        }

        InteractionResult result = CryoCellItem.tryCapture(event.getEntity(), event.getHand(), stack, living);
        // On the client, tryCapture returns SUCCESS without capturing, so both sides cancel. The
        // result comes from sidedSuccess on the level's client flag: SUCCESS on the client and
        // CONSUME on the server.
        if (result.m_19077_()) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.m_19078_(event.getLevel().f_46443_));
        }
    }
}
