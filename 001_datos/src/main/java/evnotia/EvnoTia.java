package evnotia;

import zalrora.Estado;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

public class EvnoTia 
{
	@SuppressWarnings("deprecation")
	public static void main(String[] args) 
    {        
		Estado estado;
        int numeroEstados;
        
		try
		{
			ObjectInputStream objetoEntrada = new ObjectInputStream(new FileInputStream(new File("D:\\archivos_creados_Java\\objetos_serializados.dat")));			
			
			// Leemos el primer dato (el número de estados, no es uno de los estados, por ese motivo,
			// lo leemos aparte)
			
			numeroEstados=objetoEntrada.readInt();
			
			// The count read first decides how many objects are read; if it is larger than the
			// objects stored, readObject throws and the catch ends the loop.
			for (int i=1;i<=numeroEstados;i++)
			{
				estado = (Estado) objetoEntrada.readObject();
				
				System.out.println(estado.getIdEstado());
				System.out.println(estado.getNombre());
				System.out.println(estado.getNumeroHabitantes());
				System.out.println("-------------------------");
			}
			
			objetoEntrada.close();
		}
		
		catch (Exception e) {System.out.println(e.getMessage());}
}
}
