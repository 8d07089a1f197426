// Stand-in for the SDK core, which is not in this repository.
package com.zalberio.midev.style;

/** A border and an interior. */
public final class AreaStyle implements IAreaStyle {
    private final ILineStyle m_border;
    private final IInterior m_interior;

    public AreaStyle(ILineStyle border, IInterior interior) {
        m_border = border;
        m_interior = interior;
    }

    @Override
    public ILineStyle getBorder() {
        return m_border;
    }

    @Override
    public IInterior getInterior() {
        return m_interior;
    }
}
