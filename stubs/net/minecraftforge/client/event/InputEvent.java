// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.*;

public class InputEvent extends Event {
    @Cancelable
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final boolean attack;
        private final InteractionHand hand;
        public InteractionKeyMappingTriggered(boolean attack, InteractionHand hand) { this.attack = attack; this.hand = hand; }
        public boolean isAttack() { return attack; }
    }
}
