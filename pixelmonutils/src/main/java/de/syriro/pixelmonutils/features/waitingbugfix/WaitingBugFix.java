/*
 * Declares a class with no fields or methods, so it adds no behaviour.
 */
package de.syriro.pixelmonutils.features.waitingbugfix;

public class WaitingBugFix {
}
