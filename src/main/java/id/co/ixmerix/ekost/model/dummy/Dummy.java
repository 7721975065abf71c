package id.co.ixmerix.ekost.model.dummy;

/**
 * Element type of placeholder lists that are declared but never filled.
 */
public class Dummy {
}
