#!/usr/bin/env python3
"""pom.xml's exclusion list, read and written (run from the project's root).
  included.py list              -> the source files the build compiles (.java and .kt)
  included.py add FILE...       -> takes the given files (paths from the root) off the exclusion list
  included.py remove FILE...    -> puts the given files back on it
  included.py set LISTFILE      -> makes exactly the files in LISTFILE compiled
Directory patterns (dir/**) are split or merged as needed."""
import os,re,sys,fnmatch
root=os.getcwd()
def walk(base):
    out=[]
    for d,_,fs in os.walk(os.path.join(root,base)):
        for f in fs:
            if f.endswith(('.java', '.kt')): out.append(os.path.relpath(os.path.join(d,f),os.path.join(root,base)))
    return sorted(out)
def patterns():
    pom=open(os.path.join(root,'pom.xml')).read()
    blk=re.search(r'<excludes>(.*?)</excludes>',pom,re.S).group(1)
    return re.findall(r'<exclude>(.*?)</exclude>',blk)
def match(path,pat):
    if pat.endswith('/**'): return path.startswith(pat[:-3]+'/')
    return fnmatch.fnmatchcase(path,pat)
def included():
    pats=patterns(); inc=set()
    for base,prefix in (('src/main/java','src/main/java/'),('stubs','stubs/')):
        for f in walk(base):
            if not any(match(f,p) for p in pats): inc.add(prefix+f)
    return inc
def collapse(files,incset):
    tree={}
    for f in files:
        parts=f.split('/')
        for i in range(len(parts)): tree.setdefault('/'.join(parts[:i]),set()).add(f)
    res=[]
    def rec(prefix):
        fs=tree.get(prefix,set())
        if not fs: return
        if prefix and all(f not in incset for f in fs): res.append(prefix+'/**'); return
        for f in sorted(f for f in fs if os.path.dirname(f)==prefix):
            if f not in incset: res.append(f)
        for s in sorted(p for p in tree if p and os.path.dirname(p)==prefix): rec(s)
    rec('')
    return res
def write(inc):
    pats=collapse(walk('src/main/java'),set(i[len('src/main/java/'):] for i in inc if i.startswith('src/main/java/')))
    pats+=collapse(walk('stubs'),set(i[len('stubs/'):] for i in inc if i.startswith('stubs/')))
    pats=[p.replace('$$','*') for p in pats]
    pom=open(os.path.join(root,'pom.xml')).read()
    block='<excludes>\n                        <!-- EXCLUDED: files that don\'t compile yet (see README). -->\n'+''.join('                        <exclude>%s</exclude>\n'%p for p in pats)+'                    </excludes>'
    pom=re.sub(r'<excludes>.*?</excludes>',lambda m: block,pom,flags=re.S)
    open(os.path.join(root,'pom.xml'),'w').write(pom)
cmd=sys.argv[1]
if cmd=='list': print('\n'.join(sorted(included())))
elif cmd=='add': write(included()|set(a.lstrip('./') for a in sys.argv[2:]))
elif cmd=='remove': write(included()-set(a.lstrip('./') for a in sys.argv[2:]))
elif cmd=='set': write(set(l.strip() for l in open(sys.argv[2]) if l.strip()))
