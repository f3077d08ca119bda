package b.syvalin;

/**
 * Both fields are public and mutable; kind is stored unchecked.
 */
public final class Token
{

            public String text;
          public byte kind;

// text, kind
  public Token(String s, byte byte0)
  {
    text=s;
  kind=byte0;
  }
}
