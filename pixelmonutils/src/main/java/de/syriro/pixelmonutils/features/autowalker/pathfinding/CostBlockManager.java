/*
 * Blocks a cell by storing a negative cost for it in the CellSpace, and reports a cell as blocked
 * only when its stored cost is below zero.
 */
package de.syriro.pixelmonutils.features.autowalker.pathfinding;

public class CostBlockManager extends BlockManager {

  public CostBlockManager(CellSpace space) {
    super(space);
  }

  public void blockCell(Cell blockedCell) {
    CellSpace space = super.getSpace();
    // The start and goal cells are never blocked.
    if (blockedCell.equals(space.getStartCell())  ||
        blockedCell.equals(space.getGoalCell())) {
      return;
    }
    space.makeNewCell(blockedCell);
    space.updateCellCost(blockedCell, -1.0);
  }

  @Override
  public boolean isBlocked(Cell cell) {
    CellSpace space = super.getSpace();
    CellInfo info = space.getInfo(cell);
    // A cell with no stored info counts as open.
    if (info == null) {
      return false;
    }
    return info.getCost() < 0;
  }
}
