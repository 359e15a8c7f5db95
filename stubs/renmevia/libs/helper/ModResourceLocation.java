package renmevia.libs.helper;

import net.minecraft.resources.Identifier;

/** Stand-in for the maker's helper library. */
public record ModResourceLocation(String namespace, String path) {

    public Identifier get() { return new Identifier(namespace, path); }
}
