/*
 * Drives the companion mob through Main.load, which posts the mod's registration events. Each test
 * then sends /welretra orders through the shared static dispatcher, ticks the level and checks the
 * companion's position, health and mode, and Dev's chat. JUnit makes a new instance for each test,
 * so each one gets its own level, player and permission-2 source.
 */
package net.welretra.welretra;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.welretra.welretra.entity.ShadowCompanion;
import net.welretra.welretra.entity.ShadowCompanion.Mode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WelreTraTest {
    ServerLevel level = new ServerLevel();
    Player dev = new Player(level, "Dev");
    CommandSourceStack op = new CommandSourceStack(level, dev, 2);
    { level.addFreshEntity(dev); }

    static Map<?, ?> renderers;

    @BeforeAll
    static void load() throws Exception { renderers = Main.load(Dist.CLIENT).renderers; }

    int run(String order) throws CommandSyntaxException { return Main.COMMANDS.execute("welretra " + order, op); }
    /**
     * Throws when no line has been sent yet.
     */
    String said() { return dev.messages.get(dev.messages.size() - 1); }

    ShadowCompanion summon() throws CommandSyntaxException {
        run("summon");
        // Relies on summon appending to the level's entity list.
        return (ShadowCompanion) level.entities.get(level.entities.size() - 1);
    }

    @Test
    void registersTheCompanion() {
        // Mob's constructor requires attributes registered for the type, so this also shows they
        // exist.
        assertEquals(40, WelreTra.COMPANION.get().create(level).getMaxHealth());
    }

    @Test
    void summonsAFollowerForAnOperatorPlayerOnly() throws Exception {
        // Both are refused: a console source even at level 4, and the player at level 0.
        for (CommandSourceStack s : List.of(new CommandSourceStack(level, null, 4), new CommandSourceStack(level, dev, 0)))
            assertThrows(CommandSyntaxException.class, () -> Main.COMMANDS.execute("welretra summon", s));
        var c = summon();
        // The two entities are Dev and the companion, which sits at (1, 0, 1) while Dev is at the
        // origin.
        assertEquals(List.of(2, 1.0, 0.0, 1.0, 40f, Mode.FOLLOW), List.of(level.entities.size(), c.getX(), c.getY(), c.getZ(), c.getHealth(), c.getMode()));
    }

    @Test
    void ordersSwitchAndReportTheMode() throws Exception {
        String it = "@e[type=welretra:companion] ";
        for (String order : List.of("stand", "mymode", "goto 1 0 1", "follow Dev")) {
            // Dev is no companion, so each order reports that and returns 0 instead of throwing.
            assertEquals(0, run("Dev " + order));
            assertEquals("Target is not a WelreTra companion.", said());
        }
        var c = summon();
        run(it + "stand");
        assertEquals(Mode.STAND, c.getMode());
        run(it + "goto 10 64 5");
        // Y 999 is past the 319 height limit that BlockPosArgument checks, but the y 64 goto has
        // already set GOTO.
        assertThrows(CommandSyntaxException.class, () -> run(it + "goto 10 999 5"));
        run(it + "mymode");
        assertEquals("Mode: GOTO", said());
        run(it + "follow Dev");
        assertEquals(Mode.FOLLOW, c.getMode());
    }

    @Test
    void modesMoveTheCompanion() throws Exception {
        ShadowCompanion walker = summon(), jumper = summon(), goer = summon(), stander = summon();
        walker.setPos(48, 0, 0);
        jumper.setPos(99, 0, 0);
        goer.setMode(Mode.GOTO, null, new BlockPos(10, 0, 5));
        stander.setMode(Mode.STAND, null, null);
        stander.setPos(30, 0, 0);
        level.tick();
        // One tick steps the walker 0.35 toward Dev, from 48 to 47.65, while the jumper, 99 away,
        // lands at x 0.
        assertEquals(List.of(47.65, 0.0), List.of(walker.getX(), jumper.getX()));
        for (int i = 0; i < 40; i++) level.tick();
        // The goer ends on the bottom centre of block (10, 0, 5), and the stander stays at 30.
        assertEquals(List.of(10.5, 5.5, 30.0), List.of(goer.getX(), goer.getZ(), stander.getX()));
        stander.setMode(Mode.FOLLOW, dev, null);
        dev.discard();
        level.tick();
        // A discarded target is not followed.
        assertEquals(30, stander.getX());
    }

    @Test
    void rightClickTellsTheModeOnTheServerOnly() throws Exception {
        var c = summon();
        assertEquals(InteractionResult.CONSUME, c.mobInteract(dev, InteractionHand.MAIN_HAND));
        assertEquals("WelreTra mode: FOLLOW", said());
        Player client = new Player(new Level(true), "Dev");
        assertEquals(InteractionResult.SUCCESS, c.mobInteract(client, InteractionHand.MAIN_HAND));
        assertTrue(client.messages.isEmpty());
    }

    @Test
    void refusesDamageAndHeals() throws Exception {
        var c = summon();
        assertFalse(c.hurt(new DamageSource(dev), 5));
        c.setHealth(1);
        level.tick();
        // One tick restores full health from 1.
        assertEquals(40, c.getHealth());
    }

    @Test
    void rendersWithTheCompanionTexture() throws Exception {
        var c = summon();
        var renderer = ((EntityRendererProvider<ShadowCompanion>) renderers.get(c.getType())).create(new EntityRendererProvider.Context());
        // Render throws IOException when the texture resource is missing, so this checks that the
        // file ships.
        renderer.render(c, new PoseStack());
        assertEquals("welretra:textures/entity/companion.png", renderer.getTextureLocation(c).toString());
        assertTrue(Main.load(Dist.DEDICATED_SERVER).renderers.isEmpty());
    }
}
