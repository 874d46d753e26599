/*
 * Empty final subclass that adds no behavior of its own to ViewDelegate.
 */
package view;

import viewcompat.ViewDelegate;

public final class PrimaryContentView extends ViewDelegate {
}
