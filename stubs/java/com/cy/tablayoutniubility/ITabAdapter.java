/*
 * Stand-in for tablayoutniubility's ITabAdapter (com.cy.tablayoutniubility), which no registry
 * serves: the tab row side of a tab mediator; add puts one tab per item into the row.
 */
package com.cy.tablayoutniubility;

import java.util.List;

public interface ITabAdapter<T> {

    void add(List<T> list);
}
