/*
 * Holds one configured fire block's namespaced name, its block-atlas sprite id, and the numeric id
 * assigned to it.
 */
package renmevia.burnbysoulfire;

import net.minecraft.client.resources.model.sprite.SpriteId;

public class FlameData {

    public String name;
    public SpriteId material;

    public int id;

    public FlameData(String name, SpriteId material, int id) {
        this.name = name;
        this.material = material;
        this.id = id;
    }
}
