package c.syvalin;

public interface Handler
{
   public void onStart();
   /**
    * The only callback that carries data; the other three take no arguments.
    */
   public void onEvent(Helper value);
   public void onStop();
   public void onError();
}
