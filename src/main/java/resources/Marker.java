package resources;

/**
 * An empty class that marks where the game's resource files are: they are looked up beside it.
 *
 */
public class Marker {
}
