package b.syvalin;

/**
 * Both fields are public and mutable; kind is stored unchecked.
 */
public final class Symbol
{

            public String text;
          public byte kind;

// text, kind
  public Symbol(String s, byte byte0)
  {
    text=s;
  kind=byte0;
  }
}
