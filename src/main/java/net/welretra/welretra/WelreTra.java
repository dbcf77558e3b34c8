/*
 * Registers one companion entity type, its attributes and the mod's command tree. The constructor
 * wires everything to the mod event bus and the game event bus. The deferred register then creates
 * the entity type during registry loading. Attribute creation pairs that type with the attribute
 * set built by the entity class, and command registration hands the dispatcher to the command
 * class.
 */
package net.welretra.welretra;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.welretra.welretra.command.ShadowCommands;
import net.welretra.welretra.entity.ShadowCompanion;

@Mod(WelreTra.MODID)
public class WelreTra {
    public static final String MODID = "welretra";

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, MODID);

    /**
     * Width 0.6 and height 1.8 blocks give the companion a player-sized hitbox; the tracking range
     * of 10 is counted in chunks.
     */
    public static final Supplier<EntityType<ShadowCompanion>> COMPANION =
            ENTITY_TYPES.register("companion", () ->
                    EntityType.Builder.of(ShadowCompanion::new, MobCategory.CREATURE)
                            .sized(0.6f, 1.8f)
                            .clientTrackingRange(10)
                            .build("welretra:companion"));

    public WelreTra(IEventBus modBus) {
        modBus.addListener(this::commonSetup);
        modBus.addListener(WelreTra::registerAttributes);
        // Without this call the deferred entry is never registered, and COMPANION.get() fails in
        // both event handlers.
        ENTITY_TYPES.register(modBus);
        // Subscribes this instance to the game bus so the annotated command handler below receives
        // its event.
        NeoForge.EVENT_BUS.register(this);
    }

    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(COMPANION.get(), ShadowCompanion.createAttributes().build());
    }

    private void commonSetup(FMLCommonSetupEvent event) { }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        ShadowCommands.register(event.getDispatcher());
    }
}
