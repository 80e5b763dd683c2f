// Stand-in for the game's StateContainer: holds the base state of a block.
package net.minecraft.state;

public class StateContainer<O, S> {
	private final S baseState;

	public StateContainer(S baseState) {
		this.baseState = baseState;
	}

	public S func_177621_b() { // getBaseState
		return baseState;
	}
}
