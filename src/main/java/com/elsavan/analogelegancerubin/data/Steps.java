/*
 * Value object pairing a step count with its target; both are fixed at construction.
 */
package com.elsavan.analogelegancerubin.data;

public class Steps {

	private int steps;
	private int target;

	public Steps(int steps, int target) {
		this.steps = steps;
		this.target = target;
	}

	public int getSteps() {
		return steps;
	}

	public int getTarget() {
		return target;
	}
}
