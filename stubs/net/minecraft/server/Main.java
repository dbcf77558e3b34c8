// Stand-in host for NeoForge's loader and the server: loads the mod, runs stdin as commands from "Dev".
package net.minecraft.server;

import java.io.IOException;
import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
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
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();

    public static void load() throws IOException {
        String id = WelreTra.class.getAnnotation(Mod.class).value();
        if (!new String(Main.class.getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()).contains("modId=\"" + id + "\""))
            throw new IllegalStateException(id + " is not declared in META-INF/neoforge.mods.toml");
        IEventBus modBus = BusBuilder.builder().build();
        new WelreTra(modBus);
        (WelreTraClient.class.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(WelreTraClient.class);
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(RENDERERS);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
    }

    public static void main(String[] args) throws IOException {
        load();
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
