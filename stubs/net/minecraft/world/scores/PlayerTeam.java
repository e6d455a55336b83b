// Stand-in.
package net.minecraft.world.scores;

// no scoreboard here: no entity is on a team
public class PlayerTeam {
}
