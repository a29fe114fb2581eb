/*
 * Package-private class that has no fields, constructors or methods.
 */
package com.obsalia.xttz.component;

class EmptyComponent {}
