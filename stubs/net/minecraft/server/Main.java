// Stand-in host for NeoForge's loader and the server: loads the mod, runs stdin as commands from "Dev".
package net.minecraft.server;

import java.io.IOException;
import java.util.List;
import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.welretra.welretra.WelreTra;
import net.welretra.welretra.client.WelreTraClient;

public class Main {
    public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();

    public static EntityRenderersEvent.RegisterRenderers load(Dist dist) throws IOException {
        String id = WelreTra.class.getAnnotation(Mod.class).value();
        // A plain text search, where the loader parses the TOML, so spacing such as modId = "id"
        // fails here.
        if (!new String(Main.class.getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()).contains("modId=\"" + id + "\""))
            throw new IllegalStateException(id + " is not declared");
        IEventBus modBus = BusBuilder.builder().build();
        new WelreTra(modBus);
        EventBusSubscriber client = WelreTraClient.class.getAnnotation(EventBusSubscriber.class);
        if (List.of(client.value()).contains(dist)) (client.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(WelreTraClient.class);
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        // Posted once at load; the game fires it at each server start and reload.
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
        // Posted on both sides here, while NeoForge fires it on the client only.
        return modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    public static void main(String[] args) throws IOException {
        load(Dist.DEDICATED_SERVER);
        ServerLevel level = new ServerLevel();
        Player dev = new Player(level, "Dev");
        dev.setPos(0, 64, 0);
        level.addFreshEntity(dev);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try { COMMANDS.execute(in.nextLine(), new CommandSourceStack(level, dev, 2)); } catch (CommandSyntaxException e) { System.out.println(e.getMessage()); }
            for (int i = 0; i < 20; i++) level.tick();
        }
    }
}
