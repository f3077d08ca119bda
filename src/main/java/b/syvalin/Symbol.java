package b.syvalin;

/**
 * Both fields are public and mutable; kind is stored unchecked.
 */
public final class Symbol
{

            public String text;
          public byte kind;

// text, kind
  public Symbol(String text, byte kind)
  {
    this.text=text;
  this.kind=kind;
  }
}
