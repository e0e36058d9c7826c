// Stand-in for the host tool's plugin API, which can't be had here.
package com.wedomo.halo.plugin;

import java.util.Vector;

public class Pak {
    private final Vector<Object> objects = new Vector<>();
    private final Vector<Object> breakPoints = new Vector<>();

    public void addObject(Object object) {
        objects.add(object);
    }

    public Vector<Object> getObjects() {
        return objects;
    }

    public void addBreakPoint(Object breakPoint) {
        breakPoints.add(breakPoint);
    }

    public Object getBreakPoint(int index) {
        return breakPoints.get(index);
    }
}
