// Stand-in for a map kind of the map framework that the project only tests with instanceof.
package hec.map.aidem;

import hec.map.MapObject;

public abstract class AiDemBaseMap extends MapObject
{
}
