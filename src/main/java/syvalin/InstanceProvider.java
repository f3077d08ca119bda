package syvalin;

public final class InstanceProvider implements Provider
{

    public static InstanceProvider getInstance()
    {
        // Created on first call; later calls return that same instance.
        if (instance == null)
            instance = new InstanceProvider();

        return instance;
    }
}
