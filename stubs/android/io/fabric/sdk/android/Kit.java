// Stand-in for the Fabric SDK (io.fabric.sdk.android): a kit that Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit {
}
