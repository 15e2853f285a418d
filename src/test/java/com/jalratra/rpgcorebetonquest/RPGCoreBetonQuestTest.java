package com.jalratra.rpgcorebetonquest;

import static org.junit.Assert.*;

import com.jalratra.AbstractRPGCore.AbstractCore;
import com.jalratra.AbstractRPGCore.Entity.LivingEntity;
import com.jalratra.AbstractRPGCore.Entity.PlayerEntity;
import com.jalratra.AbstractRPGCore.Module.CombatV2.DamageMeta;
import com.jalratra.craftrpgcore.CraftWrapper.Entity.CraftLivingWrapper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.betoncraft.betonquest.BetonQuest;
import pl.betoncraft.betonquest.api.Condition;
import pl.betoncraft.betonquest.api.Objective;
import pl.betoncraft.betonquest.exceptions.InstructionParseException;
import pl.betoncraft.betonquest.exceptions.QuestRuntimeException;
import pl.betoncraft.betonquest.utils.PlayerConverter;

public class RPGCoreBetonQuestTest {
    /**
     * Static, because System.setOut runs once per class; it keeps the start log and later lets a
     * test read notifications sent to the player.
     */
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private static String startLog;
    /**
     * JUnit builds a new instance per test, so each test gets a new Player with a fresh random
     * UUID and a new alex, while these lists and maps are shared singletons.
     */
    private final BetonQuest quests = BetonQuest.getInstance();
    private final List<LivingEntity<?>> entities = AbstractCore.inst().entities;
    private final Player player = new Player("Alex");
    private final String id = PlayerConverter.getID(player);
    private final PlayerEntity alex = new PlayerEntity(player, 10, 0, 0, 0);

    @BeforeClass
    public static void enableAndTick() {
        // Autoflush makes each println reach the buffer before console.toString() is read.
        System.setOut(new PrintStream(console, true));
        new RPGCoreBetonQuest().onEnable();
        Bukkit.getScheduler().tick();
        // Anything printed by onEnable or by the tasks run at the first tick is kept here for
        // hooksAtTheFirstTick.
        startLog = console.toString();
    }

    @Before
    public void spawnAlex() {
        // The core's list is a singleton shared by every test, so entities added by an earlier
        // test are dropped here.
        entities.clear();
        entities.add(alex);
    }

    /**
     * Builds a fresh condition for each call, so an instruction error surfaces here as a thrown
     * exception.
     */
    private boolean check(String line) throws Exception {
        return quests.<Condition>build(line).check(id);
    }

    /**
     * A DamageMeta carries only the attacker, so which mob died plays no part.
     */
    private void kill(LivingEntity<?> attacker) {
        AbstractCore.inst().handleDeath(new DamageMeta(attacker));
    }

    @Test
    public void hooksAtTheFirstTick() {
        assertTrue(startLog.contains("RPGCore successfully connected with BetonQuests!"));
    }

    @Test
    public void levelBoundsAreInclusive() throws Exception {
        // Alex is level 10, so 10 passes both "above" and "below": the bounds include the level
        // itself.
        assertTrue(check("rpgcore_level_above 9") && check("rpgcore_level_above 10"));
        assertFalse(check("rpgcore_level_above 11"));
        assertTrue(check("rpgcore_level_below 11") && check("rpgcore_level_below 10"));
        assertFalse(check("rpgcore_level_below 9"));
    }

    @Test
    public void unwrappedPlayerIsAnError() {
        // With no PlayerEntity for the player, CraftRPGCore.wrap finds nothing, and each keyword
        // must then throw QuestRuntimeException.
        entities.clear();
        for (String line : new String[] {"rpgcore_level_above 1", "rpgcore_level_below 1", "rpgcore_distance zombie"}) {
            assertThrows(line, QuestRuntimeException.class, () -> check(line));
        }
    }

    @Test
    public void distanceNeedsTheTemplateInsideTheSphere() throws Exception {
        // A wrong template and a mob with a null template sit one block off and must be passed
        // over without error.
        entities.add(new CraftLivingWrapper("skeleton", 0, 1, 0));
        entities.add(new CraftLivingWrapper(null, 0, 1, 0));
        entities.add(new CraftLivingWrapper("Zombie", 3, 3, 0));
        // "Zombie" is at (3, 3, 0), √18 ≈ 4.24 away, so it is outside a radius of 3 though its id
        // differs only in case.
        assertFalse(check("rpgcore_distance zombie distance:3"));
        entities.add(new CraftLivingWrapper("ZOMBIE", 0, 0, 3));
        // "ZOMBIE" at (0, 0, 3) is exactly 3 away and counts, so the id match ignores case and the
        // radius is inclusive.
        assertTrue(check("rpgcore_distance zombie distance:3"));
        assertFalse(check("rpgcore_distance zombie"));
        entities.add(new CraftLivingWrapper("zombie", 0, -1, 0));
        assertTrue(check("rpgcore_distance zombie"));
    }

    @Test
    public void playerKillsCountDownWithNotifyAndSurviveARestart() throws Exception {
        String line = "rpgcore_killing zombie amount:2 notify";
        Objective objective = quests.build(line);
        objective.addPlayer(id);
        // The wolf is the attacker, not alex, so the count stays at 2.
        kill(new CraftLivingWrapper("wolf", 0, 0, 0));
        assertEquals("2", objective.dataMap.get(id).toString());
        console.reset();
        kill(alex);
        // Config.sendNotify writes the message name and its values, here one kill left.
        assertTrue(console.toString().contains("mobs_to_kill: 1"));
        // Clearing dataMap imitates a restart; the remaining count survives in BetonQuest.saved,
        // keyed by player ID plus the instruction line, so the rebuilt objective resumes at 1 and
        // one kill completes it.
        objective.dataMap.clear();
        Objective restarted = quests.build(line);
        restarted.addPlayer(id);
        kill(alex);
        assertFalse(restarted.containsPlayer(id));
    }

    @Test
    public void badInstructionsFailWhenBuilt() {
        // Each line fails in its constructor: "ten", "far" and "many" are not integers, and
        // "rpgcore_distance" lacks the template argument.
        for (String line : new String[] {"rpgcore_level_below ten", "rpgcore_distance",
                "rpgcore_distance zombie distance:far", "rpgcore_killing zombie amount:many"}) {
            assertThrows(line, InstructionParseException.class, () -> quests.build(line));
        }
    }
}
