package com.pixelmonmod.pixelmon.battles.attacks;

/**
 * Stand-in for Pixelmon's move: the power points left.
 */
public class Attack {
    public int pp;

    public Attack(int pp) {
        this.pp = pp;
    }
}
