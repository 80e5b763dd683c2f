// Stand-in for the game's ScorePlayerTeam: a team of the scoreboard.
package net.minecraft.scoreboard;

public class ScorePlayerTeam extends Team {
}
