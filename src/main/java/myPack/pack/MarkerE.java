package myPack.pack;

/**
 * Declares no members; a type implements it only to carry the marker.
 */
public interface MarkerE {
}
