// Stand-in for the game's Scoreboard: its teams and which team each scoreboard name is on, as
// "/team add" and "/team join" leave them.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, ScorePlayerTeam> teams = new HashMap<>();
	private final Map<String, ScorePlayerTeam> teamOf = new HashMap<>();

	public ScorePlayerTeam func_96527_f(String name) { // createTeam
		if (teams.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		ScorePlayerTeam team = new ScorePlayerTeam();
		teams.put(name, team);
		return team;
	}

	public boolean func_197901_a(String player, ScorePlayerTeam team) { // addPlayerToTeam
		// The team itself gets no member entry here, unlike the game's.
		teamOf.put(player, team);
		return true;
	}

	public ScorePlayerTeam func_96509_i(String player) { // getPlayersTeam
		return teamOf.get(player);
	}
}
