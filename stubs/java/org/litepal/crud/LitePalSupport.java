package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal (not served by any registry): the base of the stored models.
 */
public class LitePalSupport {

    /** Inserts this object as a new row of its class's table; a field named id gets the row id. */
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
