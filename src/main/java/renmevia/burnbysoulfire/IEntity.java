/*
 * Reads and writes the integer fire type attached to an entity.
 */
package renmevia.burnbysoulfire;

public interface IEntity {

    public int fireType();

    public void fireType(int type);
}
