// Plays the server: loads the plugin in plugin.yml, runs the first tick, then tries its keywords.
import com.jalratra.AbstractRPGCore.AbstractCore;
import com.jalratra.AbstractRPGCore.Entity.PlayerEntity;
import com.jalratra.AbstractRPGCore.Module.CombatV2.DamageMeta;
import com.jalratra.craftrpgcore.CraftWrapper.Entity.CraftLivingWrapper;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import pl.betoncraft.betonquest.BetonQuest;
import pl.betoncraft.betonquest.api.Condition;
import pl.betoncraft.betonquest.api.Objective;
import pl.betoncraft.betonquest.utils.PlayerConverter;

public class Server {
    public static void main(String[] args) throws Exception {
        // The plugin class name is the text after "main:" on the first line starting with it;
        // get() throws NoSuchElementException when there is none, and target/classes/plugin.yml
        // must exist.
        String main = Files.readAllLines(Paths.get("target/classes/plugin.yml")).stream()
                .filter(line -> line.startsWith("main:")).findFirst().get().substring(5).trim();
        // The plugin class needs a public no-argument constructor.
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();
        // Runs and then drops the sync tasks queued so far, including any that onEnable scheduled,
        // before any keyword is tried.
        Bukkit.getScheduler().tick();

        Player player = new Player("Steve");
        String id = PlayerConverter.getID(player);
        // CraftRPGCore.wrap finds Steve through this PlayerEntity, whose handle's handle is this
        // very Player object.
        PlayerEntity steve = new PlayerEntity(player, 10, 0, 64, 0);
        AbstractCore core = AbstractCore.inst();
        core.entities.add(steve);
        core.entities.add(new CraftLivingWrapper("zombie", 3, 64, 0));
        // The skeleton is offset (4, 4, 4), so its distance is √48 ≈ 6.93; the zombie's offset (3,
        // 0, 0) gives exactly 3.
        core.entities.add(new CraftLivingWrapper("skeleton", 4, 68, 4));
        System.out.println("Steve is level 10; the zombie is 3 blocks off, the skeleton 6.9");
        // Level bounds are inclusive, as the test checks, so the four level lines print true,
        // false, true, false.
        for (String line : new String[] {"rpgcore_level_above 10", "rpgcore_level_above 11", "rpgcore_level_below 10",
                "rpgcore_level_below 9", "rpgcore_distance zombie distance:3", "rpgcore_distance zombie",
                "rpgcore_distance skeleton distance:4"}) {
            System.out.println(line + " -> " + BetonQuest.getInstance().<Condition>build(line).check(id));
        }

        Objective objective = BetonQuest.getInstance().build("rpgcore_killing zombie amount:2 notify");
        objective.addPlayer(id);
        // Each handleDeath with Steve as attacker counts one kill; the second completes the
        // objective, which removes Steve from its data and ends the loop.
        while (objective.containsPlayer(id)) {
            System.out.println("Steve kills a zombie");
            core.handleDeath(new DamageMeta(steve));
        }
        plugin.onDisable();
    }
}
