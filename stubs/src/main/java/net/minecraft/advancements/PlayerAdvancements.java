// Stand-in for the game's PlayerAdvancements: one player's progress; completing one is announced.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class PlayerAdvancements {
	private final ServerPlayerEntity player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayerEntity player) {
		this.player = player;
	}

	public AdvancementProgress func_192747_a(Advancement advancement) { // getProgress
		if (advancement == null)
			throw new NullPointerException("advancement");
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public boolean func_192750_a(Advancement advancement, String criterion) { // grantCriterion
		AdvancementProgress p = func_192747_a(advancement);
		boolean wasDone = p.func_192105_a();
		if (!p.grant(criterion))
			return false;
		// Only this player is told, and always. The game announces to all players only when the
		// advancement's display asks for it, and also hands out rewards.
		if (!wasDone && p.func_192105_a())
			player.func_146105_b(new StringTextComponent(player.func_200200_C_().getString() + " has made the advancement [" + advancement.getTitle() + "]"), false);
		return true;
	}
}
