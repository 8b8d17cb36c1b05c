// Stand-in for the map framework's registry of attribute set classes by name.
package hec.map;

import java.util.HashMap;
import java.util.Map;

public class ModelDrawingAttributeSetFactory
{
    private static final Map<String, String> _classNames = new HashMap<>();

    public static void addMapping(String name, String className)
    {
        _classNames.put(name, className);
    }

    public static ModelDrawingAttributeSet newModelDrawingAttributeSet(String name)
    {
        try
        {
            return (ModelDrawingAttributeSet) Class.forName(_classNames.get(name)).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException ex)
        {
            throw new IllegalStateException("No attribute set for " + name, ex);
        }
    }
}
