// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.IDirectPositionList;

import java.util.Arrays;

/** A growable list of x, y positions. */
public final class XYDirectPositionArray implements IDirectPositionList {
    private double[] m_xy;
    private int m_size;

    public XYDirectPositionArray(int capacity) {
        m_xy = new double[2 * Math.max(capacity, 1)];
    }

    public void add(double x, double y) {
        if (2 * m_size == m_xy.length) {
            m_xy = Arrays.copyOf(m_xy, 2 * m_xy.length);
        }
        m_xy[2 * m_size] = x;
        m_xy[2 * m_size + 1] = y;
        m_size++;
    }

    @Override
    public int size() {
        return m_size;
    }

    @Override
    public double getX(int index) {
        return m_xy[2 * index];
    }

    @Override
    public double getY(int index) {
        return m_xy[2 * index + 1];
    }
}
