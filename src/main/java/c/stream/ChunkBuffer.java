/*
 * Pairs a one-byte command with either an in-memory output stream for writing a payload or an
 * input stream over a received payload, depending on the constructor. Building a read buffer also
 * passes the command and payload to ChunkHooks.
 */
package c.stream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ChunkBuffer {

	public byte command;
	private DataInputStream dataIn;
	private ByteArrayInputStream byteIn;
	private DataOutputStream dataOut;
	private ByteArrayOutputStream byteOut;

	/**
	 * Leaves every stream null, so both getters return null and toByteArray cannot be used.
	 */
	public ChunkBuffer() {
		this.byteIn = null;
		this.dataIn = null;
		this.dataOut = null;
		this.byteOut = null;
	}

	/**
	 * In write mode, whatever is written through getDataOut builds up in memory until toByteArray
	 * copies it out.
	 */
	public ChunkBuffer(byte command) {
		this.byteIn = null;
		this.dataIn = null;
		this.dataOut = null;
		this.byteOut = null;
		this.command = command;
		this.byteOut = new ByteArrayOutputStream();
		this.dataOut = new DataOutputStream(this.byteOut);
	}

	/**
	 * In read mode, getDataOut stays null.
	 */
	public ChunkBuffer(byte command, byte[] data) {
		this.byteIn = null;
		this.dataIn = null;
		this.dataOut = null;
		this.byteOut = null;
		this.command = command;
		this.byteIn = new ByteArrayInputStream(data);
		this.dataIn = new DataInputStream(this.byteIn);
		// hands the incoming chunk to the shared handler
		ChunkHooks.onChunkRead(command, data);
	}

	public final DataOutputStream getDataOut() {
		return this.dataOut;
	}

	public final DataInputStream getDataIn() {
		return this.dataIn;
	}

	/**
	 * Works only on buffers built with the command-only constructor, because byteOut is null
	 * otherwise.
	 */
	public final byte[] toByteArray() {
		return this.byteOut.toByteArray();
	}

	/**
	 * Closes whichever streams exist and ignores any IOException.
	 */
	public final void close() {
		try {
			if (this.dataIn != null) {
				this.dataIn.close();
			}

			if (this.dataOut != null) {
				this.dataOut.close();
			}
		} catch (IOException e) {
		}

	}
}
