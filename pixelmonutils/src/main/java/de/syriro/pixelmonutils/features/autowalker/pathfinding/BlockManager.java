/*
 * Base for blocking rules over a shared CellSpace; subclasses decide whether each cell is blocked.
 */
package de.syriro.pixelmonutils.features.autowalker.pathfinding;

public abstract class BlockManager {

  protected CellSpace space;

  public BlockManager(CellSpace space) {
    this.space = space;
  }

  public abstract boolean isBlocked(Cell c);

  public CellSpace getSpace() {
    return space;
  }
}
