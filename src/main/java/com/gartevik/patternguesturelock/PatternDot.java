/*
 * Models one cell of a 3 by 3 grid by its row and column, each checked to lie in 0..2. A static
 * table built when the class loads holds one instance per cell, so every caller of getDot gets the
 * same object for a given cell.
 */
package com.gartevik.patternguesturelock;

/**
 * 解锁点
 */
public class PatternDot {
    private static PatternDot[][] dots = new PatternDot[3][3];

    static {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                dots[i][j] = new PatternDot(i, j);
            }
        }
    }

    /**
     * 行号
     */
    private int row;
    /**
     * 列号
     */
    private int col;

    public PatternDot(int row, int col) {
        checkIndex(row, col);
        this.row = row;
        this.col = col;
    }

    private static void checkIndex(int row, int col) {
        if ((row < 0) || (row > 2) || (col < 0) || (col > 2)) {
            throw new IllegalArgumentException("索引值必须大于0小于2");
        }
    }

    public static synchronized PatternDot getDot(int row, int col) {
        checkIndex(row, col);
        return dots[row][col];
    }

    public int getCol() {
        return col;
    }

    /**
     * Flattens the cell row by row into 0..8; for example, row 2, column 1 gives 2*3+1 = 7.
     */
    public int getIndex() {
        return row * 3 + col;
    }

    public int getRow() {
        return row;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
